/*
 * Component with one choose method mapping ChoiceParams to an int.
 */
package unnamed;

public interface Chooser extends Component {
    int choose(ChoiceParams cparams);
}
