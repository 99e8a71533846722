/*
 * Wraps an Android Handler so that the message queue holds only weak references to posted
 * Runnables and to the message Callback. Each post goes through wrap. It links a new CallbackNode
 * into a doubly linked list headed by queue and gives the Handler that node's RunnableWrapper in
 * place of the caller's Runnable. A wrapper unlinks its node when it runs, and
 * removeCallbacks2/removeCallbacks3 find and unlink the node so the Handler can drop the matching
 * wrapper. Messages bypass the list and reach the Callback through CallbackHandler.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.info.Strings;

/**
 * 使用弱引用的Handler
 * <p>
 * 通过弱引用持有Callback，通过弱引用持有提交的Runnable，使其能够被垃圾回收。
 * <p>
 * 使用该Handler提交的Runnable，需要自己做生命周期的监听处理操作
 */
public class SafeHandler {
    private final CallbackHandler handler;
    /**
     * Strong reference kept beside the weak one given to CallbackHandler, so the callback stays
     * reachable as long as this SafeHandler is.
     */
    private final Handler.Callback callback;
    /**
     * Shared by every node; it must be reentrant because findWrapper holds it while calling
     * unlink, which locks it again.
     */
    private Lock lock = new ReentrantLock();
    /**
     * Sentinel head with a null Runnable that is never posted; new nodes go directly after it, so
     * the newest post is found first.
     */
    @VisibleForTesting
    public final CallbackNode queue = new CallbackNode(lock, null);

    /**
     * Handler's no-argument constructor binds to the calling thread's Looper and throws if that
     * thread has none; with no callback, messages are ignored.
     */
    public SafeHandler() {
        this.callback = null;
        this.handler = new CallbackHandler();
    }

    public SafeHandler(@Nullable Handler.Callback callback) {
        this.callback = callback;
        this.handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public SafeHandler(@NonNull Looper looper) {
        this.callback = null;
        this.handler = new CallbackHandler(looper);
    }

    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * 通过弱引用保证Runnable能够垃圾回收，因此Runnable在被回收前需要执行的业务逻辑需要在其他地方自己处理
     */
    private RunnableWrapper wrap(@NonNull Runnable runnable) {
        // A null Runnable is rejected here instead of being stored in a node.
        if (runnable == null)
            throw new NullPointerException(Strings.CryptoUtil.decryptBytes(new byte[]{-33, -24, -29, -13, -20, -1, -31, -8, -83, -2, -20, -13, -86, -23, -83, -1, -24, -67, -29, -24, -31, -15}, new byte[]{-115, -99}));
        // Each call makes a new node and wrapper, so posting the same Runnable twice puts two
        // independent wrappers in the Handler's queue.
        CallbackNode node = new CallbackNode(lock, runnable);
        // While linked, the list keeps the node, and through its field the Runnable, reachable
        // from this SafeHandler until run or a remove call unlinks it.
        queue.insertNode(node);
        return node.node;
    }

    public final boolean sendMessageDelayed2(Message message, long l) {
        return handler.sendMessageDelayed(message, l);
    }

    public final boolean post2(@NonNull Runnable runnable) {
        return handler.post(wrap(runnable));
    }

    public final boolean postDelayed2(Runnable runnable, long l) {
        return handler.postDelayed(wrap(runnable), l);
    }

    public final boolean sendEmptyMessage2(int i) {
        return handler.sendEmptyMessage(i);
    }

    public final boolean sendEmptyMessageAtTime2(int i, long l) {
        return handler.sendEmptyMessageAtTime(i, l);
    }

    public final boolean sendEmptyMessageDelayed2(int i, long l) {
        return handler.sendEmptyMessageDelayed(i, l);
    }

    public final boolean sendMessage2(Message message) {
        return handler.sendMessage(message);
    }

    public boolean sendMessageAtTime2(Message message, long l) {
        return handler.sendMessageAtTime(message, l);
    }

    public final boolean sendMessageAtFrontOfQueue2(Message message) {
        return handler.sendMessageAtFrontOfQueue(message);
    }

    /**
     * Only the newest pending post of this Runnable is cancelled. Example: post2(r) twice, then
     * removeCallbacks2(r) cancels the second post; a second call cancels the first.
     */
    public final void removeCallbacks2(Runnable runnable) {
        RunnableWrapper wrapper = queue.findWrapper(runnable);
        if (wrapper != null) handler.removeCallbacks(wrapper);
    }

    public final void removeCallbacks3(Runnable runnable, Object object) {
        RunnableWrapper wrapper = queue.findWrapper(runnable);
        if (wrapper != null) handler.removeCallbacks(wrapper, object);
    }

    public final boolean postAtTime2(@NonNull Runnable runnable, long uptimeMillis) {
        return handler.postAtTime(wrap(runnable), uptimeMillis);
    }

    public final boolean postAtTime3(Runnable runnable, Object object, long uptimeMillis) {
        return handler.postAtTime(wrap(runnable), object, uptimeMillis);
    }

    public final boolean postAtFrontOfQueue2(Runnable runnable) {
        return handler.postAtFrontOfQueue(wrap(runnable));
    }

    public final Looper getLooper2() {
        return handler.getLooper();
    }

    public final void removeMessages2(int i) {
        handler.removeMessages(i);
    }

    public final void removeMessages3(int i, Object object) {
        handler.removeMessages(i, object);
    }

    public final void removeCallbacksAndMessages2(Object object) {
        handler.removeCallbacksAndMessages(object);
    }

    public final boolean hasMessages(int i) {
        return handler.hasMessages(i);
    }

    public final boolean hasMessages2(int i, Object object) {
        return handler.hasMessages(i, object);
    }

    /**
     * Forwards each message to the Callback only while its weak reference still resolves; with no
     * reference or a collected callback the message is ignored.
     */
    public static class CallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        public CallbackHandler() {
            this.callbackRef = null;
        }

        public CallbackHandler(WeakReference<Callback> callbackRef) {
            this.callbackRef = callbackRef;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            this.callbackRef = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callbackRef == null)
                return;
            Callback callback = callbackRef.get();
            if (callback == null)
                return;
            callback.handleMessage(msg);
        }
    }

    /**
     * Runnable的弱引用封装
     */
    public static class RunnableWrapper implements Runnable {
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<CallbackNode> nodeRef;

        public RunnableWrapper(WeakReference<Runnable> runnableRef, WeakReference<CallbackNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        /**
         * Unlinks before running, so a removeCallbacks2 issued during the run cannot find this
         * post, and a re-post from inside the Runnable links a fresh node; a collected Runnable
         * means nothing runs.
         */
        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            CallbackNode node = nodeRef.get();
            if (node != null) {
                node.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    /**
     * The node holds its Runnable and wrapper strongly, while the wrapper points back only weakly,
     * so once unlinked the node and Runnable can be collected even while the wrapper is still
     * queued.
     */
    public static class CallbackNode {
        @NonNull
        public final RunnableWrapper node;
        @NonNull
        public final Runnable runnable;
        @Nullable
        public CallbackNode next;
        @Nullable
        public CallbackNode previous;
        @NonNull
        public Lock lock;

        public CallbackNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.node = new RunnableWrapper(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /**
         * Inserts right after this node. Example: head→A plus insert B gives head→B→A, with
         * A.previous set to B before B.next is set to A.
         */
        public void insertNode(@NonNull CallbackNode node) {
            lock.lock();
            try {
                if (next != null) {
                    next.previous = node;
                }
                node.next = next;
                next = node;
                node.previous = this;
            } finally {
                lock.unlock();
            }
        }

        /**
         * On an already unlinked node this changes nothing, since both links are null; the wrapper
         * is returned either way.
         */
        public RunnableWrapper unlink() {
            lock.lock();
            try {
                if (previous != null)
                    previous.next = next;
                if (next != null)
                    next.previous = previous;
                previous = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return node;
        }

        /**
         * Compares by identity from the node after this one, so an equal but distinct Runnable
         * does not match; the first hit is unlinked and its wrapper returned, or null if there is
         * none.
         */
        @Nullable
        public RunnableWrapper findWrapper(Runnable runnable) {
            lock.lock();
            try {
                CallbackNode tmp = next;
                while (tmp != null) {
                    if (tmp.runnable == runnable) {
                        return tmp.unlink(); // unlink既是node的移除，也是item的移除
                    }
                    tmp = tmp.next;
                }
            } finally {
                lock.unlock();
            }
            return null;
        }
    }
}
