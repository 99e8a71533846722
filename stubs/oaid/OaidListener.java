// Stand-in for the OAID getter callback of the Android_CN_OAID library (IGetter): told the
// device's OAID, or why it could not be read.
package oaid;

public interface OaidListener {
    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
