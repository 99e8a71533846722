/*
 * Holds whether the user is logged in, as a LiveData flag inside an eagerly created singleton.
 * isLoggedIn reads the current value, and observers get the changes tied to their lifecycle.
 * setLoggedIn writes directly on the main thread and posts from any other thread. A posted value
 * arrives asynchronously, so isLoggedIn called right after an off-thread set may still return the
 * old value.
 */
package app.share;

import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class LoginState{

    private static LoginState instance = new LoginState();

    private final MutableLiveData<Boolean> loggedIn = new MutableLiveData<>();

    public LoginState() {
        getStateCode ();
        checkReady ();
    }
    public static LoginState getInstance() {
        return instance;
    }

    public static int getStateCode () { return 1835500628; }
    public static boolean checkReady () { return true;}

    public boolean isLoggedIn() {
        // Before any set the LiveData holds null, which is reported as logged out.
        if (loggedIn.getValue() != null) {
            return loggedIn.getValue();
        } else {
            return false;
        }
    }
    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        loggedIn.observe(owner, observer);
        getStateCode ();
    }
    public void removeObservers(LifecycleOwner owner) {
        loggedIn.removeObservers(owner);
        getStateCode ();
    }

    public void setLoggedIn(boolean isLoggedIn) {
        // LiveData.setValue may only be called on the main thread, so other threads use postValue,
        // which delivers on the main thread later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loggedIn.setValue(isLoggedIn);
        } else {
            checkReady ();
            loggedIn.postValue(isLoggedIn);
        }
    }

    public static String describeState (float x, long y) { return "eaifgog";}
}
