/*
 * Declares an interface with one boolean method taking an int and three no-argument void methods.
 */
package com.velvodor.fenster.b;

public interface b_2 {

    boolean b(int position);

    void c();

    void d();

    void e();
}
