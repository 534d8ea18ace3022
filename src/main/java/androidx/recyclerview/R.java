package androidx.recyclerview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int fastScrollEnabled = 0x7f0301c0;
        public static int fastScrollHorizontalThumbDrawable = 0x7f0301c1;
        public static int fastScrollHorizontalTrackDrawable = 0x7f0301c2;
        public static int fastScrollVerticalThumbDrawable = 0x7f0301c3;
        public static int fastScrollVerticalTrackDrawable = 0x7f0301c4;
        public static int layoutManager = 0x7f030263;
        public static int recyclerViewStyle = 0x7f030397;
        public static int reverseLayout = 0x7f03039e;
        public static int spanCount = 0x7f0303da;
        public static int stackFromEnd = 0x7f0303e9;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 0x7f070097;
        public static int fastscroll_margin = 0x7f070098;
        public static int fastscroll_minimum_range = 0x7f070099;
        public static int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700a3;
        public static int item_touch_helper_swipe_escape_max_velocity = 0x7f0700a4;
        public static int item_touch_helper_swipe_escape_velocity = 0x7f0700a5;

        private dimen() {
        }
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 0x7f080179;

        private id() {
        }
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 0x00000001;
        public static int RecyclerView_android_descendantFocusability = 0x00000002;
        public static int RecyclerView_android_orientation = 0x00000000;
        public static int RecyclerView_fastScrollEnabled = 0x00000003;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 0x00000004;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 0x00000005;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 0x00000006;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 0x00000007;
        public static int RecyclerView_layoutManager = 0x00000008;
        public static int RecyclerView_reverseLayout = 0x00000009;
        public static int RecyclerView_spanCount = 0x0000000a;
        public static int RecyclerView_stackFromEnd = 0x0000000b;
        public static int[] RecyclerView = {16842948, 16842987, 16842993, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd

        };

        private styleable() {
        }
    }
}
