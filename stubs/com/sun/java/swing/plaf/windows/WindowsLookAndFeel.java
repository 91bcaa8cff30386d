/*
 * Stand-in for the Windows look-and-feel, which only Windows JDKs hold. The windows ask for it by
 * name; on other systems this plain Metal look-and-feel lets them open. On Windows the build leaves
 * stubs/ out and the JDK's own class is used.
 */
package com.sun.java.swing.plaf.windows;

import javax.swing.plaf.metal.MetalLookAndFeel;

public class WindowsLookAndFeel extends MetalLookAndFeel {
}
