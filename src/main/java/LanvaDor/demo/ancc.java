/*
 * Swing window that lets a user pick image files, counts the nuclei of each with CellCounter and
 * shows the annotated picture and the measurement text in tabs. main builds the frame on the event
 * dispatch thread. The Add button's listener calls addImage, which appends the path to
 * images_list, redisplays the whole list and runs the pipeline synchronously within that listener
 * before updating the Output and Results tabs.
 */
package LanvaDor.demo;

import LanvaDor.app.CellCounter;
import LanvaDor.app.ImagesToProcessList;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

public class ancc {

	private JFrame frmNucleiCellCounter;
	private JTextField textField;
	private ImagesToProcessList images_list = new ImagesToProcessList();
	JList inputList;
	JLabel outputLabel = new JLabel();
	JEditorPane resultsPane = new JEditorPane();

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Swing components are created on the event dispatch thread; a failure while building the
		// window is only printed.
		EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					ancc window = new ancc();
					window.frmNucleiCellCounter.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public ancc() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frmNucleiCellCounter = new JFrame();
		frmNucleiCellCounter.setTitle("Nuclei Cell Counter (v2.0)");
		frmNucleiCellCounter.setBounds(100, 100, 600, 500);
		frmNucleiCellCounter.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// With a null layout every component needs explicit bounds, which is why each one below
		// calls setBounds.
		frmNucleiCellCounter.getContentPane().setLayout(null);
		
		JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
		tabbedPane.setBounds(6, 6, 588, 439);
		frmNucleiCellCounter.getContentPane().add(tabbedPane);
		
		JEditorPane WelcomeArea = new JEditorPane();
		tabbedPane.addTab("Welcome !", null, WelcomeArea, null);
		tabbedPane.setEnabledAt(0, true);
		WelcomeArea.setEditable(false);
		
		// The page path is relative to the working directory; if it cannot be loaded, the Welcome
		// tab simply stays blank.
		try {
			WelcomeArea.setPage("file:welcome.html");
		} catch (IOException e) {
		}
		
		JPanel inputPanel = new JPanel();
		tabbedPane.addTab("Input", null, inputPanel, null);
		inputPanel.setLayout(null);
		
		JButton btnAdd = new JButton("Add...");
		btnAdd.setBounds(6, 6, 117, 29);
		inputPanel.add(btnAdd);
		btnAdd.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				JFileChooser chooser = new JFileChooser(".");
				// Cancelling the dialog leaves the list and the tabs as they were.
				if (chooser.showOpenDialog(frmNucleiCellCounter) == JFileChooser.APPROVE_OPTION) {
					addImage(chooser.getSelectedFile().getPath());
				}
			}
		});
		
		textField = new JTextField();
		textField.setBounds(431, 6, 130, 26);
		inputPanel.add(textField);
		textField.setColumns(10);
		
		inputList = new JList();
		inputList.setBounds(10, 47, 544, 265);
		inputPanel.add(inputList);
		
		JEditorPane CommentsPane = new JEditorPane();
		CommentsPane.setBounds(10, 324, 544, 52);
		inputPanel.add(CommentsPane);
		
		// Scroll panes let images larger than the tab be scrolled.
		tabbedPane.addTab("Output", new JScrollPane(outputLabel));
		tabbedPane.addTab("Results", new JScrollPane(resultsPane));
	}

	/**
	 * Add the picture to the list, count its cells and show the output and the results.
	 */
	void addImage(String image_path) {
		images_list.addImageName(image_path);
		// The JList is rebuilt from the whole list on every add, so repeated picks of one file
		// appear once per pick.
		Vector<Object> names = new Vector<Object>();
		for (Object name : images_list) names.add(name);
		inputList.setListData(names);

		CellCounter counter = new CellCounter();
		// Only the open failure thrown by process is caught: the previous picture is then cleared
		// and the message shown in Results.
		try {
			counter.process(image_path);
		} catch (IllegalArgumentException e) {
			outputLabel.setIcon(null);
			resultsPane.setText(e.getMessage());
			return;
		}
		outputLabel.setIcon(new ImageIcon(counter.getImOutput().getImage()));
		resultsPane.setText(counter.getMeasures().toString());
	}
}
