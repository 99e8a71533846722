package app.label;

/**
 * 用于表示 true, false 之类结果的回调。 <p>
 */

public interface BooleanCallback {

    /**
     * 标识执行的结果。 <p>
     *
     * @param result 执行结果
     */
    void onResponse(boolean result);

}
