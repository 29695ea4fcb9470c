package com.selmelin.rndataannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a field of an RNModel that is carried under its own name.
 */
@Target(ElementType.FIELD)
public @interface RNField {
}
