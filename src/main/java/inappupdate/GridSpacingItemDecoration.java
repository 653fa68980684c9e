/*
 * Adds equal spacing around RecyclerView items. Only the last item in the scroll direction gets
 * the trailing side, so each gap between neighbours is a single spacing. RecyclerView calls
 * getItemOffsets for each child, which passes the adapter position and item count to applyOffsets.
 * applyOffsets uses the layout kind given to the constructor, or detects one from the layout
 * manager on first use and keeps it in layoutType.
 */
package inappupdate;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
   private final Context context;
   private final int spacing;
   /**
    * Holds one of the constants below, and the unknown value triggers detection. Once detected,
    * the kind stays even if the RecyclerView later gets another layout manager.
    */
   private int layoutType;
   /**
    * Only the horizontal case reads this: false adds spacing above and below each item, and true
    * leaves those sides untouched.
    */
   private boolean includeEdge;
   private static final int LAYOUT_TYPE_LINEAR_HORIZONTAL = 0;
   private static final int LAYOUT_TYPE_LINEAR_VERTICAL = 1;
   private static final int LAYOUT_TYPE_GRID = 2;
   private static final int LAYOUT_TYPE_STAGGERED = 3;
   private static final int LAYOUT_TYPE_UNKNOWN = -1;
   public static final Companion Companion = new Companion(null);

   public GridSpacingItemDecoration(Context context, int spacing, int layoutType, boolean includeEdge) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.spacing = spacing;
      this.layoutType = layoutType;
      this.includeEdge = includeEdge;
   }

   /**
    * Only a GridLayoutManager is reported as grid, and a true canScrollHorizontally() gives horizontal; staggered is
    * never detected here, so it applies only when passed in.
    */
   private final int getLayoutKind(RecyclerView.LayoutManager layoutManager) {
      if (layoutManager instanceof GridLayoutManager) {
          return LAYOUT_TYPE_GRID;
      } else {
          Intrinsics.checkNotNull(layoutManager);
         return !layoutManager.canScrollHorizontally() ? LAYOUT_TYPE_LINEAR_VERTICAL : LAYOUT_TYPE_LINEAR_HORIZONTAL;
      }
   }

   private final void applyOffsets(Rect outRect, RecyclerView.LayoutManager layoutManager, int position, int itemCount) {
      // The layout kind is detected once from the layout manager when not given
      if (layoutType == LAYOUT_TYPE_UNKNOWN) {
         layoutType = getLayoutKind(layoutManager);
      }

      switch (layoutType) {
         case LAYOUT_TYPE_LINEAR_HORIZONTAL:
            outRect.left = spacing;
            // With itemCount 4, positions 0 to 2 get only a left gap, and position 3 gets both a
            // left and a right gap.
            outRect.right = position == itemCount - 1 ? spacing : 0;
            if (!includeEdge) {
               outRect.top = spacing;
               outRect.bottom = spacing;
            }
            break;
         case LAYOUT_TYPE_LINEAR_VERTICAL:
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.top = spacing;
            outRect.bottom = position == itemCount - 1 ? spacing : 0;
            break;
         case LAYOUT_TYPE_GRID:
            // If a grid kind is passed in with a non-grid layout manager, this check fails and no
            // offsets are set.
            if (layoutManager instanceof GridLayoutManager) {
               int spanCount = ((GridLayoutManager)layoutManager).getSpanCount();
               // Row count is itemCount divided by spanCount, rounded up: 7 items in 3 spans give
               // 2, then 3 after the remainder check.
               int totalRows = itemCount / spanCount;
               if (itemCount % spanCount != 0) {
                  ++totalRows;
               }

               outRect.left = spacing;
               // Column is position % spanCount and row is position / spanCount, as if each item
               // fills one span. With 3 spans and 7 items, position 5 ends a row and gets a right
               // gap, and position 6 is in row 2, the last row, and gets a bottom gap.
               outRect.right = position % spanCount == spanCount - 1 ? spacing : 0;
               outRect.top = spacing;
               outRect.bottom = position / spanCount == totalRows - 1 ? spacing : 0;
            }
            break;
         case LAYOUT_TYPE_STAGGERED:
            outRect.left = spacing;
            outRect.right = spacing;
            outRect.top = spacing;
            outRect.bottom = position == itemCount - 1 ? spacing : 0;
      }

   }

   @Override
   public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
      Intrinsics.checkNotNullParameter(outRect, "outRect");
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(parent, "parent");
      Intrinsics.checkNotNullParameter(state, "state");
      int position = parent.getChildViewHolder(view).getAdapterPosition();
      int itemCount = state.getItemCount();
      // While layoutType is still unknown, a missing layout manager fails getLayoutKind's null
      // check.
      this.applyOffsets(outRect, parent.getLayoutManager(), position, itemCount);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
