/*
 * Declares an empty public class with no fields or methods.
 */
package com.evvodor.djsLs;

public class DataBindingTriggerClass {
}
