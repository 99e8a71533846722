package app.client.main.model;

/**
 * Server reply envelope: status 0 means success, model carries the payload.
 */
public class ApiResponse<T> {
    public int status;
    public T model;
}
