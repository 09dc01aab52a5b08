package app.touch;

/**
 * Marks the holder of a checklist's ItemTouchHelper (TaskTouchHelperHolder); ItemAdapter starts a
 * drag through it when a row's handle is pressed.
 */
public interface TouchHelperHolder {
}
