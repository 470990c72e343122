/*
 * Single-method callback through which its implementer receives the onTimeOut notice.
 */
package com.elteria.view;

public interface OGIProgressDlgTimeOutListener
{
    void onTimeOut();
}
