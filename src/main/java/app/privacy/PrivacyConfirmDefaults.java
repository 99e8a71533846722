package app.privacy;

import vch.qqf.common.QfqCommonCallback;

// 以下方法提供默认实现，子类可按需重写
public final class PrivacyConfirmDefaults {

  /**
   * 隐私协议确认回调
   */
  public static void $default$onPrivacyConfirm(QfqCommonCallback callback) {
    // 默认不做任何操作
  }

}
