/*
 * Requests other code can make of the room editor: diagnostics, a save request, or a forced save.
 */
package com.dradelio.rasoft;

public interface RoomEditorAPI {

    void showDiagnostics();

    void requestSave();

    void forceSave();
}
