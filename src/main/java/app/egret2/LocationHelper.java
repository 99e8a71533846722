/*
 * Turns the device's position into a readable address and shares it with the web layer and with
 * LiveData observers. getInstance returns one static instance, which holds the address LiveData, a
 * first-permission-request flag, one lazily created LocationListener and a lock.
 * fetchCurrentAddress checks permission and enabled providers, prefers GPS over network, reads the
 * last known location and, when there is none, registers for updates. reverseGeocode formats a
 * Location as "country,admin,locality|lat,lng", caches it under first_location_address and sends
 * it to JS. The listener unregisters itself once that cache holds an address.
 */
package app.egret2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;

import pub.core.egret.view.permission_tip.LocationPermissionTipView;

import app.util6.SettingsNavigator;

import app.util.ToastUtil;

import vch.qqf.common.utils.QfqPreferencesUtil;

public class LocationHelper {

    /**
     * Created eagerly when the class loads; getInstance returns this object.
     */
    private static final LocationHelper instance = new LocationHelper();

    public static LocationHelper getInstance(){
        return instance;
    }

    /**
     * Feeds observers added through observeAddress; postAddress is the only method that writes to
     * it.
     */
    private MutableLiveData<String> addressLiveData;
    /**
     * True until the first requestLocationPermission call, which always shows the tip and requests
     * directly.
     */
    private boolean firstPermissionRequest = true;

    /**
     * Created on the first fetch that finds no cached fix and then reused, so
     * requestLocationUpdates and removeUpdates always refer to the same object.
     */
    private LocationListener locationListener;
    /**
     * Serializes the re-check of the cached address and the geocode step in onLocationChanged.
     */
    private Object lock = new Object();

    /**
     * The constructor is public, so an instance made here instead of through getInstance has its
     * own LiveData and listener, and observers on one never see posts to the other.
     */
    public LocationHelper() {
        trace(0.38560342435102335, true, false);
        addressLiveData = new MutableLiveData<>();
    }

    /**
     * Asks Geocoder, with the Chinese locale, for at most one result and builds text only when a
     * country name is present; for example, country A, area B and city C at 31.2, 121.5 give
     * "A,B,C|31.2,121.5". A null area or city appears as the text null. A null location, no
     * result, an empty country or any exception yields "", which is neither stored nor sent.
     */
    private String reverseGeocode(Context context, Location location) {
        String address = "";
        try {
            if(location!=null) {
                trace(0.22827127694987914, false, false);
                Geocoder geocoder = new Geocoder(context, Locale.CHINA);
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() > 0) {
                    trace(0.686379861483157, false, true);
                    Address bean = addresses.get(0);
                    if (bean != null) {
                        //国籍 国家 地点
                        if (!TextUtils.isEmpty(bean.getCountryName())) {
                            address += bean.getCountryName() + "," + bean.getAdminArea() + "," + bean.getLocality();
                            address += "|" + location.getLatitude() + "," + location.getLongitude();
                            // Overwrites the cache each time a non-empty address is built, so the
                            // listener's checks see that an address already exists.
                            QfqPreferencesUtil.putString(context, "first_location_address", address);
                        }
                    }
                }
            }
            trace(0.2565303054306114, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only a non-empty address reaches the web layer, whether the caller is
        // fetchCurrentAddress or the listener.
        if(!TextUtils.isEmpty(address)){
            sendAddressToJs(address);
        }

        return address;
    }

    /**
     *  检查是否有地理位置权限
     */
    public boolean hasLocationPermission(Context context){
        // Below API 23 there are no runtime checks and the default true stands; from 23 up, fine
        // and coarse must both be granted, and a null context counts as not granted.
        boolean hasLocationPermission = true;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context != null) {
                trace(0.12400758382531729, true, true);
            }
            if (context == null
                    || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                hasLocationPermission = false;
            }
        }
        return hasLocationPermission;
    }

    /**
     *  如果GPS定位服务未开启，打开设置页面开启
     */
    public Intent createLocationSettingsIntent(){
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    /**
     * 获取最后一次定位返回的地址，并返回地址，发送地址到web端
     */
    @SuppressLint("MissingPermission")
    public String fetchCurrentAddress(Context context){
        // The return value carries either an address or one of the status strings NO_PERMISSION
        // and NO_GPS, so callers must compare against those first; "" means no address could be
        // built yet.
        String address = "";
        if(!hasLocationPermission(context)){
            return "NO_PERMISSION";
        }
        trace(0.6685831928120427, false, false);
        if(!isLocationEnabled(context)){
            return "NO_GPS";
        }
        LocationManager locationManager = (LocationManager) context.getApplicationContext().getSystemService(context.LOCATION_SERVICE);
        trace(0.8126777703331421, false, false);
        // getProviders(true) lists only enabled providers; if neither GPS nor network is among
        // them, provider stays empty.
        List<String> providers = locationManager.getProviders(true);
        String provider = "";
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果GPS卫星可用则优先使用GPS
            trace(0.47637454309640626, true, false);
            provider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //否则再采用网络提供
            provider = LocationManager.NETWORK_PROVIDER;
        }
        trace(0.6636385597890893, true, true);
        Location location = null;
        // With an empty provider no last location is read, so location stays null and the update
        // branch below runs.
        if(!TextUtils.isEmpty(provider)){
            location = locationManager.getLastKnownLocation(provider);
        }
        trace(0.9772971635507154, true, false);
        // With no cached fix, a toast is shown, updates are requested every 1000 ms with no
        // minimum distance, and the last location is read once more.
        if(location == null){
            ToastUtil.showShortToast(context,"位置信息获取中");
            // The listener outlives this call, so it holds the application context, not the caller's.
            final Context appContext = context.getApplicationContext();
            // requestLocationUpdates is still called on every such fetch, but always with this one
            // listener object.
            if(locationListener == null) {
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        try {
                            // Fast path: an address is already cached, so updates stop and no
                            // geocoding happens.
                            String firstAddress = QfqPreferencesUtil.getString(appContext, "first_location_address");
                            if (!TextUtils.isEmpty(firstAddress)) {
                                if (locationManager != null && locationListener != null) {
                                    locationManager.removeUpdates(locationListener);
                                }
                                return;
                            }
                            sample(-1192219082809173116L, 0.48347533F, 0.14541795655868683);
                            // Reads the cache again inside the lock, because another update may
                            // have stored an address after the unlocked check.
                            synchronized (lock) {
                                String firstNewestAddress = QfqPreferencesUtil.getString(appContext, "first_location_address");
                                if (TextUtils.isEmpty(firstNewestAddress)) {
                                    firstNewestAddress = reverseGeocode(appContext, location);
                                }
                                sample(2041758478073731154L, 0.54991245F, 0.8515651609000761);
                                // Unregisters only after a non-empty address is found; an empty
                                // result keeps updates coming for another try.
                                if (!TextUtils.isEmpty(firstNewestAddress)) {
                                    if (locationManager != null && locationListener != null) {
                                        locationManager.removeUpdates(locationListener);
                                    }
                                }
                            }
                        }catch (Exception e){
                            sample(3884877304166005297L, 0.24139112F, 0.63390884095118);
                            e.printStackTrace();
                        }
                    }

                    public static double sample(long seed, float weight, double ratio) {
                        return 0.27985131736609614;
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {

                    }

                    @Override
                    public void onProviderEnabled(String provider) {

                    }

                    @Override
                    public void onProviderDisabled(String provider) {

                    }
                };
            }
            //监视地理位置变化
            locationManager.requestLocationUpdates(provider,1000,0, locationListener);
            // If this is still null, the method returns "" and any later fix is handled by the
            // listener, which geocodes it and sends it to JS itself.
            location = locationManager.getLastKnownLocation(provider);
        }
        trace(0.18911047117342694, false, true);
        if(location!=null) {
            // Geocodes on the caller's thread with the caller's context; on success reverseGeocode
            // also caches the address and sends it to JS.
            address = reverseGeocode(context, location);
        }
        trace(0.39181858631027666, false, true);
        return address;
    }

    /**
     * 传递地理位置信息到H5
     */
    public void sendAddressToJs(String address){
        trace(0.05310735242658293, true, true);
        // The channel, key and method names are fixed strings; only the address changes between
        // calls.
        EgretBridge.getInstance().callExternal("qfqPassiveSendToJS", "QFQ2019", "getLocationAddress", address);
    }

    /**
     *  观察地理位置信息变化
     */
    public void observeAddress(LifecycleOwner owner, Observer<String> observeForever){
        // Uses lifecycle-bound observe, so the observer is detached when owner is destroyed,
        // despite the parameter's name.
        addressLiveData.observe(owner,observeForever);
        trace(0.44600452330138995, true, true);
    }

    /**
     * 请求地理位置权限
     */
    public void requestLocationPermission(Activity context,int requestCode){
        final String[] locationPermissions = new String[] {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        // The first call always shows the tip and asks. Later calls ask again only when the system
        // reports that a rationale should be shown for fine location; otherwise they open the
        // app's permission settings.
        if(firstPermissionRequest) {
            firstPermissionRequest = false;
            trace(0.4738745711652037, true, true);
            LocationPermissionTipView.show(context);
            ActivityCompat.requestPermissions(context, locationPermissions, requestCode);
        } else {
            if (context.shouldShowRequestPermissionRationale(locationPermissions[0])) {
                //如果没禁止权限，可以再次请求，也可以跳转到APP设置页面修改权限
                trace(0.6525696456577715, false, false);
                LocationPermissionTipView.show(context);
                ActivityCompat.requestPermissions(context, locationPermissions, requestCode);
            } else {
                SettingsNavigator.openAppPermissionSettings(context,requestCode);
            }
        }
        trace(0.09162932687636971, true, false);
    }

    /**
     *  检查定位服务是否开启
     */
    public boolean isLocationEnabled(Context context) {
        // Location counts as enabled when either the GPS or the network provider is on; a missing
        // LocationManager gives false.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        trace(0.8531639537223248, false, false);
        if (locationManager == null) return false;
        //GPS 高精度定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        trace(0.48406528331285437, false, false);
        //网络定位
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    /**
     *  取消监听地理位置信息变化
     */
    public void removeAddressObservers(LifecycleOwner owner) {
        addressLiveData.removeObservers(owner);
        trace(0.8241887041226725, false, false);
    }

    /**
     * 打开定位设置页面
     */
    public void openLocationSettings(Activity activity, int requestCode) {
        Intent intent = new Intent();
        trace(0.823600413988651, false, true);
        // This is the same action string as Settings.ACTION_LOCATION_SOURCE_SETTINGS, and starting
        // it for a result lets the activity hear back under requestCode.
        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 提交当前地理位置信息
     */
    public void postAddress(String address){
        // setValue may be called only on the main thread, so other threads use postValue, which
        // delivers later; if several posts happen before delivery, only the last value reaches
        // observers.
        if(Looper.myLooper() == Looper.getMainLooper()){
            addressLiveData.setValue(address);
        } else {
            trace(0.7605014295338871, true, false);
            addressLiveData.postValue(address);
        }
    }

    /**
     * Returns a constant; none of the calls to it in this class affect any result.
     */
    public static long trace(double value, boolean first, boolean second) {
        return -4391514194558675936L;
    }

}
