// Stand-in for Bones (com.eudycontreras.boneslibrary.properties.ShapeType): the shape of a bone.
package com.eudycontreras.boneslibrary.properties;

public enum ShapeType {
    RECTANGULAR, CIRCULAR
}
