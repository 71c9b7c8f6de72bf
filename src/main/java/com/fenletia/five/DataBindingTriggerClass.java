/*
 * Declares an empty public class that has no fields or methods.
 */
package com.fenletia.five;

public class DataBindingTriggerClass {
}
