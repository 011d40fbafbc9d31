package unnamed;

import java.util.Comparator;

/**
 * Implementation of <tt>Comparator</tt> used to
 * order <tt>Widget</tt>s by depth.
 *
 */
public final class DepthComparator implements Comparator{
    /**
     * Orders by ascending depth, so larger depths sort later; 0 is returned only for equal
     * objects.
     */
    public final int compare(Object lhs, Object rhs){
        Drawable r = (Drawable)lhs;
        Drawable w = (Drawable)rhs;
        if( r.equals(w) )
            return 0;
        if( r.getDepth() > w.getDepth() )
            return 1;
        if( r.getDepth() < w.getDepth() )
            return -1;
        //unequal objects at the same depth must not compare as 0; order them by hash code.
        if( r.hashCode() > w.hashCode() )
            return 1;
        else
            return -1;
    }
}
