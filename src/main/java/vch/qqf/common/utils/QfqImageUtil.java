package vch.qqf.common.utils;

import android.widget.ImageView;

import app.usercenter.ImageLoader;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;

public class QfqImageUtil {

    /**
     * Goes through the image loader the app set on its SDK info (ImageLoaderImpl, at login setup);
     * before that, width and height are size hints and the image is shown at the view's own size.
     */
    public static void load(ImageView imageView, String url, int width, int height, int placeholder, int error) {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        if (info != null && info.getQfqImageLoader() != null) {
            info.getQfqImageLoader().load(imageView, url, width, height, 0, placeholder, error);
            return;
        }
        ImageLoader.load(url, placeholder, error, imageView);
    }
}
