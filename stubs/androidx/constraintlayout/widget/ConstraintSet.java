// Stand-in for androidx.constraintlayout.widget.ConstraintSet: a copy of the constraints, sizes and
// visibility of a ConstraintLayout's children, changed by id and written back with applyTo.
package androidx.constraintlayout.widget;

import android.view.View;

import java.util.HashMap;

public class ConstraintSet {

    private static final class Constraint {
        ConstraintLayout.LayoutParams params;
        int visibility;
    }

    private final HashMap<Integer, Constraint> constraints = new HashMap<>();

    public ConstraintSet() {
    }

    public void clone(ConstraintLayout constraintLayout) {
        constraints.clear();
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View child = constraintLayout.getChildAt(i);
            int id = child.getId();
            if (id == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            Constraint constraint = new Constraint();
            constraint.params = new ConstraintLayout.LayoutParams(
                    (ConstraintLayout.LayoutParams) child.getLayoutParams());
            constraint.visibility = child.getVisibility();
            constraints.put(id, constraint);
        }
    }

    private Constraint get(int viewId) {
        Constraint constraint = constraints.get(viewId);
        if (constraint == null) {
            constraint = new Constraint();
            constraint.params = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            constraint.visibility = View.VISIBLE;
            constraints.put(viewId, constraint);
        }
        return constraint;
    }

    public void constrainWidth(int viewId, int width) {
        get(viewId).params.width = width;
    }

    public void constrainHeight(int viewId, int height) {
        get(viewId).params.height = height;
    }

    public void setVisibility(int viewId, int visibility) {
        get(viewId).visibility = visibility;
    }

    public void setDimensionRatio(int viewId, String ratio) {
        get(viewId).params.dimensionRatio = ratio;
    }

    public void applyTo(ConstraintLayout constraintLayout) {
        for (int i = 0; i < constraintLayout.getChildCount(); i++) {
            View child = constraintLayout.getChildAt(i);
            Constraint constraint = constraints.get(child.getId());
            // Children whose id is not in the set are skipped silently here. The library's
            // ConstraintSet logs a warning for such an id before skipping it.
            if (constraint == null) {
                continue;
            }
            child.setLayoutParams(new ConstraintLayout.LayoutParams(constraint.params));
            child.setVisibility(constraint.visibility);
        }
        constraintLayout.requestLayout();
    }
}
