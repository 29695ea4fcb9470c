package com.selmelin.rndataannotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a class as a model that is carried between JavaScript maps and Java.
 */
@Target(ElementType.TYPE)
public @interface RNModel {
}
