package callback;

/**
 * Result of an initialisation: true when it succeeded.
 */
public interface InitCallback {
    void onResponse(boolean success);
}
