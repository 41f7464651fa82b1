package com.dradelio.action;

import java.io.Serializable;

/**
 * This is effectively a tagging interface
 *
 *
 */
public interface RActionBase extends Serializable {

}
