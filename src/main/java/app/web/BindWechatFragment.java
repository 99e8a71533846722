package app.web;

import androidx.fragment.app.Fragment;

/**
 * Page fragment of the WeChat binding flow; a {@link app.jsbridge.WebViewJsBridge} created for it
 * works on the fragment's activity.
 */
public class BindWechatFragment extends Fragment {
}
