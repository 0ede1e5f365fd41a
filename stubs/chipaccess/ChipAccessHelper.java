// Stand-in for Material Chip's touch helper: the accessibility host state of one chip.
package chipaccess;

import com.google.android.material.chip.Chip;

public class ChipAccessHelper extends accessibility.ChipHost {
    public final Chip chip;

    public ChipAccessHelper(Chip chip) {
        super(chip);
        this.chip = chip;
    }
}
