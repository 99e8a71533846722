/*
 * A generic envelope that pairs a status code and message with an extension object and a business
 * model of type T, all set through setters with no checks.
 */
package pub.core.egret.storage;

/**
 * 基础数据模型。
 */
public class QfqBaseDataModel<T> {
    /**
     * 扩展数据对象
     */
    private QfqExtModel ext;
    /**
     * 业务数据对象
     */
    private T model;
    /**
     * 附带的消息
     */
    private String msg;
    /**
     * 返回的状态码
     */
    private int status;

    public QfqExtModel getExt() {
        return ext;
    }

    /**
     * Returns whatever T was stored; null until setModel is called.
     */
    public T getModel() {
        return model;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(QfqExtModel ext) {
        this.ext = ext;
    }

    public void setModel(T model) {
        this.model = model;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
