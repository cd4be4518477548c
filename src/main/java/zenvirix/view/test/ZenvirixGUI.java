package zenvirix.view.test;

//!!!STUB!!!
public class ZenvirixGUI {

}
