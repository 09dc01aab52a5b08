package app.callback;

/**
 * The item action callback DiaryAdapter holds; ToDoActionListener implements it to give the
 * adapter its list activity.
 */
public interface ActionListener {
}
