/*
 * Holds a severity and HTML text for a request check, starting at GOOD; setTypeIncreaseOnly lets
 * severity only rise.
 */
package com.dradelio.raapi;

public class CanReqState {

    private CanReqStateType type = CanReqStateType.GOOD;
    private String htmlText;

    public CanReqStateType getType() {
        return type;
    }

    public void setType(CanReqStateType type) {
        this.type = type;
    }

    /**
     * From ERROR nothing changes, and from WARN only ERROR is accepted. From GOOD any value is
     * stored, including null.
     */
    public void setTypeIncreaseOnly(CanReqStateType type) {
        if (CanReqStateType.ERROR.equals(this.type)) {
            return;
        }
        if (CanReqStateType.WARN.equals(this.type) && !CanReqStateType.ERROR.equals(type)) {
            return;
        }
        this.type = type;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

}
