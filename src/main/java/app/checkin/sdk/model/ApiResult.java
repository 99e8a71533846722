package app.checkin.sdk.model;

import app.checkin.model.UserInfo;

/** A server reply: its payload (model) and the user's wallet info that comes with it (ext). */
public class ApiResult<T> {

    public T model;

    public UserInfo ext;
}
