/*
 * Rating bar listener that enables the submit button on any change, shows the emoji for the chosen
 * star band and stores a level from 1 to 4 in RateDialog.rating, which the submit handler compares
 * against 4.
 */
package app.ads.view;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.landera.true_name.true_theme.R;

public class RatingEmojiListener implements RatingBar.OnRatingBarChangeListener {
    public final ImageView emojiImage;
    public final Button rateSubmit;

    public RatingEmojiListener(Button button, ImageView imageView) {
        this.rateSubmit = button;
        this.emojiImage = imageView;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Enabled even for a change down to 0 stars, which still counts as level 1.
        this.rateSubmit.setEnabled(true);
        // Defaults to 3, the level the third band keeps without assigning it.
        int level = 3;
        // Bands include their upper bound, so 1.5 stars falls in the 2-star band and 0 stars in
        // the first.
        if (rating <= 1.0f) {
            this.emojiImage.setImageResource(R.drawable.rate_emoji_1star);
            level = 1;
        } else if (rating <= 2.0f) {
            this.emojiImage.setImageResource(R.drawable.rate_emoji_2star);
            level = 2;
        } else if (rating <= 3.0f) {
            this.emojiImage.setImageResource(R.drawable.rate_emoji_3star);
        } else if (rating <= 4.0f) {
            this.emojiImage.setImageResource(R.drawable.rate_emoji_4star);
            level = 4;
        } else {
            // Five stars are stored as 4 as well
            this.emojiImage.setImageResource(R.drawable.rate_emoji_5star);
            level = 4;
        }
        RateDialog.rating = level;
    }
}
