package zenvirix.view.test;

//!!!STUB!!!
public class ResultGUI {

}
