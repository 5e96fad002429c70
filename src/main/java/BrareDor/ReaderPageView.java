/*
 * Contract for a reader page screen, extending SdkView, through which calling code toggles a
 * progress spinner, next and finish buttons, a close button, a page counter and a countdown, and
 * sets the title, background colour and minimum height.
 */
package BrareDor;

import AbibUnjocosely.SdkView;

public interface ReaderPageView extends SdkView {
    void showProgressSpinner();

    void showProgressSpinner(int marginEndId);

    void hideProgressSpinner();

    /**
     * Button text and layout values (width, horizontal padding, gravity) are all passed in per
     * call.
     */
    void showNextButton(String text, int timerWidth, int paddingLeft,
            int paddingRight, int gravity);

    void hideNextButton();

    void setTitleText(String text);

    void setPageCount(int progress, int maxProgress);

    void setPageCountState(int visibility, int viewId);

    void hidePageCount();

    void hideCloseButton();

    void showCloseButton(int gravity);

    /**
     * The countdown arrives as a preformatted String, unlike the int page counts.
     */
    void setCountDown(String maxProgress);

    void setBackgroundColor(int backgroundColor);

    void setMinHeight(int minHeight);

    void showFinishButton(String text, int timerWidth, int paddingLeft, int paddingRight, int gravity);

    void hideFinishButton();

    void hideCountDown();
}
