package NecklaceweedKudu;

/** The chat's resource ids under the nested type names its code uses. */
public final class PeronosporaceaeVentriculitic_2 {
    private PeronosporaceaeVentriculitic_2() {
    }

    /** string */
    public static final class PeriphyseErythrophilous_2 {
        public static final int prompt_value = R.string.prompt_value;
        public static final int aspect_ratio_value = R.string.aspect_ratio_value;
        public static final int ai_image_generating = R.string.ai_image_generating;
        public static final int video_will_disappear = R.string.video_will_disappear;
        public static final int video_expired_and_destroyed = R.string.video_expired_and_destroyed;
        public static final int making_answer_tip = R.string.making_answer_tip;
    }

    /** color */
    public static final class AcuminoseUnderfeet_2 {
        public static final int color_737C85 = R.color.color_737C85;
        public static final int white = R.color.chat_white;
    }

    /** drawable */
    public static final class SemisubterraneanProtectionism_2 {
        public static final int chat_picture_destroy = R.drawable.chat_picture_destroy;
    }

    /** drawable (cards) */
    public static final class MidfieldsTylus_2 {
        public static final int bg_role_card = R.drawable.bg_role_card;
    }

    /** style */
    public static final class WingedMundanity_2 {
        public static final int SimpleDialogTransparent = R.style.SimpleDialogTransparent;
        public static final int animate_dialog_right = R.style.animate_dialog_right;
    }
}
