package in.nic.bhopal.ttds.fragment;

/**
 * "More services" sheet of the sankul home. The links are stored per app, not per module, and
 * nothing in the app tells a sankul module id from a consignee one, so the sheet is the consignee
 * sheet. SankulHomeActivity is no DataDownloadStatus, so here the sheet shows the links stored by
 * an earlier download and fetches none itself.
 */
public class SankulMoreDetailFragment extends ConsigneeMoreDetailFragment {
}
