package app.ui.main.listeners;

import com.landera.true_name.true_theme.dialer.ui.base.BaseView;

/**
 * Contract for views that report an error message and end progress; the dialer also shows its
 * dialpad with a number.
 */
public interface MessageView extends BaseView {

  void showError(String error);

  void hideProgress();

  default void showDialpad() {
  }

  default void setPhoneNumber(String number) {
  }
}
