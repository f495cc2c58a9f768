package app.ad.container.state;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

/**
 * 一个 Observer 的实现，它将 AdStatus 的变更派发给对应的回调方法。
 */
public class StatusObserver implements Observer<AdStatus> {

  @Override
  public void onChanged(AdStatus status) {
    if (status == null) {
      return;
    }

    // 首先通知通用变更
    onStatusChanged(status);

    // 然后根据具体状态调用特定方法
    switch (status) {
      case NORMAL:
        onNormal();
        break;
      case SHOW_SUCCESS:
        onShowSuccess();
        break;
      case CLICK:
        onClicked();
        break;
      case REWARD:
        onReward();
        break;
      case CLOSE:
        onClosed();
        break;
      case ERROR:
        onError();
        break;
    }
  }

  /**
   * 这是一个通用的回调，会在任何状态变化时被调用。
   * @param status 新的状态。
   */
  public void onStatusChanged(@NonNull AdStatus status) {
    // 默认实现为空
  }

  /**
   * 状态为 NORMAL 时调用。
   */
  public void onNormal() {
    // 默认实现为空
  }

  /**
   * 状态为 SHOW_SUCCESS 时调用。
   */
  public void onShowSuccess() {
    // 默认实现为空
  }

  /**
   * 状态为 CLICK 时调用。
   */
  public void onClicked() {
    // 默认实现为空
  }

  /**
   * 状态为 REWARD 时调用。
   */
  public void onReward() {
    // 默认实现为空
  }

  /**
   * 状态为 CLOSE 时调用。
   */
  public void onClosed() {
    // 默认实现为空
  }

  /**
   * 状态为 ERROR 时调用。
   */
  public void onError() {
    // 默认实现为空
  }
}
