/*
 * Serializable listener interface reporting only whether an operation succeeded.
 */
package kr.co.elvotra.voicebox.util;

import java.io.Serializable;

public interface CallbackBoolean extends Serializable{
	public void callback(boolean isSuccess);
}
