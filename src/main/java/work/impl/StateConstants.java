/*
 * Single shared instances of the success and in-progress marker states.
 */
package work.impl;

public interface StateConstants {
    SuccessState SUCCESS_STATE = new SuccessState();
    InProgressState IN_PROGRESS_STATE = new InProgressState();
}
