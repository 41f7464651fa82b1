package com.dradelio.raapi.structures;

import com.dradelio.raapi.TriStatePin;

/**
 * A plate input rule: which buttons take part, how long they are held, and what is sent.
 */
public interface VFRStructure {

    void setOutputs(TriStatePin[] vals);

    TriStatePin[] getOutputs();

    void setInputLength(float length);

    float getInputLength();

    void setTriggerOnRelease(boolean b);

    boolean isTriggerOnRelease();

    void setInputShorterThan(boolean b);

    boolean isInputShorterThan();

    void setSendStopOnRelease(boolean b);

    boolean isSendStopOnRelease();

    void setNoPrev(boolean b);

    boolean isNoPrev();

    void setMaskEnabled(boolean b);

    boolean isMaskEnabled();
}
