/*
 * Click listener that ignores every click.
 */
package app.ui.items;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View view) {
        // Do nothing
    }
}
