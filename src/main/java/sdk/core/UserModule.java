/*
 * Contract for the current user's account. It covers profile and AccountInfo access, login and VIP
 * state, coin and balance figures, and saving user fields. It also lets androidx Observers watch
 * AccountInfo bound to a LifecycleOwner, removable per owner.
 */
package sdk.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.model.AccountInfo;
import app.model.UserProfile;

public interface UserModule extends ModuleInfo {

    @Override
    String getName();

    UserProfile getUserInfo();

    int getCoins();

    void addListener(AccountInfo nickName);

    void observe(LifecycleOwner lifecycleOwner, Observer<? super AccountInfo> observer);

    AccountInfo getUser();

    void removeObservers(LifecycleOwner owner);

    boolean isLoggedIn();

    double getBalance();

    boolean isVip();

    void saveUser(String data, String data1, String data2);
}
