package security;

/** Creates its instance once, on the first get. */
public abstract class SingletonFactory<T> {

    private volatile T instance;

    protected abstract T create();

    public T get() {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) {
                    instance = create();
                }
            }
        }
        return instance;
    }
}
