/*
 * Its MutableLiveData starts with no value, so observers get nothing until a number is set.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

/**
 * Screen state shared by an activity and its fragments: the number to show in the dialpad.
 */
public class StateViewModel {
    public final MutableLiveData<String> liveData = new MutableLiveData<>();
}
