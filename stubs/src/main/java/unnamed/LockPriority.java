// Stand-in for Compose foundation's MutatePriority.
package unnamed;

public enum LockPriority {
    Default, UserInput, PreventUserInput
}
