package app.fendetia.v3.utils;

import com.mig35.carousellayoutmanager.CarouselZoomPostLayoutListener;

/**
 * The zoom the chat-agency carousel uses: items shrink the further they sit from the centre, as
 * the library's CarouselZoomPostLayoutListener does with its default scale.
 */
public class CustomCarouselZoomPostLayoutListener extends CarouselZoomPostLayoutListener {

    public CustomCarouselZoomPostLayoutListener() {
        super();
    }
}
