// Stand-in for MultiSnapRecyclerView (com.takusemba.multisnaprecyclerview): where items snap.
package com.takusemba.multisnaprecyclerview;

public enum SnapGravity {
    CENTER
}
