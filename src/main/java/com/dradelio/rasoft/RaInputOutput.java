/*
 * Error, input and output streams of one IO window.
 */
package com.dradelio.rasoft;

import java.io.PrintWriter;
import java.io.Reader;

public interface RaInputOutput{
    PrintWriter getErr();
    Reader getIn();
    PrintWriter getOut();
}
