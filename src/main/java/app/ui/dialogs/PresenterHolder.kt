package app.ui.dialogs

import app.ui.CameraSearchChoiceDialog

/**
 * Holds the camera search choice dialog for its option rows, which start the chosen search and
 * close the dialog.
 */
class PresenterHolder(val holder: CameraSearchChoiceDialog)
