/*
 * An empty class with no fields or methods beyond those of Object.
 */
package com.wellatia.main.shared.event;

public class Placeholder
{
}
