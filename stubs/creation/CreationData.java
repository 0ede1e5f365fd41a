// Stand-in for androidx lifecycle CreationExtras (as the ViewModelProvider names it).
package creation;

public abstract class CreationData extends viewmodel.CreationParams {
}
