/*
 * Moves a shared index through a slide show and shows the matching text and image. position is a
 * one-element array, so back and forward listeners built over the same array see each other's
 * changes. Each click bounds-checks the new index, updates position[0], and then sets the label
 * from texts and the image from imageResIds at that index.
 */
package listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

// Slide show buttons: mode 0 steps back, any other mode steps forward

public final class SlideShowClickListener implements View.OnClickListener
{
    public final int mode;

    public final int[] position;
    public final TextView label;
    public final String[] texts;

    public final ImageView image;
    public final int[] imageResIds;

    public SlideShowClickListener(int[] position,TextView label,String[] texts,ImageView image,int[] imageResIds,int mode)
    {
        this.mode = mode;

        this.position = position;
        this.label = label;
        this.texts = texts;

        this.image = image;
        this.imageResIds = imageResIds;
    }

    @Override
    public final void onClick(View v)
    {
        switch(this.mode){
            case 0: {
                // Index 0 is the lower bound, so a back click at 0 does nothing.
                if(position[0] - 1 >= 0){
                    --position[0];

                    String message = this.texts[this.position[0]];
                    this.label.setText(message);

                    int imageResId = this.imageResIds[this.position[0]];
                    this.image.setImageResource(imageResId);
                } break;
            }
            default: {
                // The upper bound is fixed at 3, so texts and imageResIds need at least four
                // entries, and a forward click at 3 does nothing.
                if(this.position[0] + 1 <= 3){
                    ++position[0];

                    String message = this.texts[this.position[0]];
                    this.label.setText(message);

                    int imageResId = this.imageResIds[this.position[0]];
                    this.image.setImageResource(imageResId);
                }
            }
        }
    }

}
