/*
 * Wraps an OkHttp response body so that each read from its source reports the cumulative byte
 * count to a listener. Content type and length pass straight through to the wrapped body. source
 * builds one buffered, counting source on first use and returns that same instance later.
 */
package download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final ProgressListener progressListener;
    private BufferedSource bufferedSource;

    public interface ProgressListener {
        void update(long done, boolean allFinish);
    }

    public ProgressResponseBody(ResponseBody body, ProgressListener progressListener) {
        this.body = body;
        this.progressListener = progressListener;
    }

    @Override
        public MediaType contentType() {
            return body.contentType();
        }

    @Override public long contentLength() {
        return body.contentLength();
    }

    /**
     * The running total lives inside the forwarding source, so reusing one instance keeps the
     * count continuous across calls instead of restarting at zero.
     */
    @Override public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(body.source()));
        }
        return bufferedSource;
    }

    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            long totalRead = 0L;

            // End of stream returns -1, which adds nothing to the total and is the only read
            // reported with allFinish true. Example: reads of 8192, 4000 and then -1 report 8192,
            // 12192, and finally 12192 with allFinish true.
            @Override public long read(Buffer sink, long byteCount) throws IOException {
                long read = super.read(sink, byteCount);
                totalRead += read != -1L ? read : 0L;
                progressListener.update(totalRead, read == -1L);
                return read;
            }
        };
    }


}
