/*
 * Single-method callback through which its implementer is told to close the web view UI.
 */
package com.elteria.view;

public interface IOGWebViewActionListener
{
    void closeWebViewUI();
}
