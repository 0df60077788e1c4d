package app.ui.main.listeners;

import app.ui.base.BaseView;

/**
 * Contract for views that report an error message and end progress.
 */
public interface MessageView extends BaseView {

  void showError(String error);

  void hideProgress();
}
